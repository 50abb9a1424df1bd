/*
 * Wraps a failed ad load of a YdnAdLayout as a checked exception that keeps the layout it came
 * from. When built from an error object, its text form also shows that object's a() and b()
 * values.
 */
package com.torvera.android.adsdk;

public class YdnAdLayout$FailedToLoadAdException extends Exception
{
	final YdnAdLayout layout;
	private jp.co.yahoo.android.ads.b.a_2 adError;

	public YdnAdLayout$FailedToLoadAdException(YdnAdLayout layout)
	{
		super();
		this.layout = layout;
	}

	public YdnAdLayout$FailedToLoadAdException(YdnAdLayout layout, Throwable throwable)
	{
		super(throwable);
		this.layout = layout;
	}

	public YdnAdLayout$FailedToLoadAdException(YdnAdLayout layout, jp.co.yahoo.android.ads.b.a_2 adError)
	{
		super();
		this.layout = layout;
		this.adError = adError;
	}

	@Override
	public String toString()
	{
		String result = super.toString();
		// Only the third constructor sets adError, so the other two constructors give the plain
		// Exception text.
		if (adError != null)
		{
			StringBuilder builder = new StringBuilder().append(result).append(", Code: ").append(adError.a()).append(", Message: ").append(adError.b());
			result = builder.toString();
		}
		return result;
	}
}
