package app.base;

import kotlin.jvm.internal.Lambda;

public abstract class ProtocolBase extends Lambda
{
	/**
	 * Every subclass passes the same fixed value 2 (the arity) to Lambda.
	 */
	public ProtocolBase()
	{
		super(2);
	}
}
