package app.base;

import c6.a_2;

public abstract class ProtocolBase extends a_2
{
	/**
	 * Every subclass passes the same fixed value 2 to a_2.
	 */
	public ProtocolBase()
	{
		super(2);
	}
}
