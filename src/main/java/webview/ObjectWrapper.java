/*
 * Wraps a value with an integer kind; toString shows the wrapped value for kind 1 and the default
 * Object form for any other kind.
 */
package webview;

abstract public class ObjectWrapper {
	public final int kind;

	public ObjectWrapper(int kind) {
		this.kind = kind;
	}

	/** Gets the object that this wraps */
	abstract public Object getValue();

	@Override
	public String toString() {
		switch(kind) {
			case 1:
				return getValue().toString();
			default:
				return super.toString();

		}
	}

}
