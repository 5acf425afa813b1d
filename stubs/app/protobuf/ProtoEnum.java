// Stand-in for firebase-encoders-proto's ProtoEnum (an enum with its wire number), under the name the code uses.
package app.protobuf;

public interface ProtoEnum {

    int getNumber();
}
