// Stand-in for firebase-encoders-proto's ProtoEnum (an enum with its wire number).
package com.google.firebase.encoders.proto;

public interface ProtoEnum {

    int getNumber();
}
