// Stand-in for the ad SDK's to-string value holder.
package ads;

public final class ValueNode {
    public ValueNode next;
    public Object value;

    public ValueNode(int kind) {
    }
}
