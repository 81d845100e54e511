package evlenia;

/**
 * An exception that is thrown when parsing a string has failed at a given index.
 */
public class ParseFailure extends DataException
{
	private static final long serialVersionUID = 4304633501674722597L;
	
	/** The string that was being parsed. */
	private final String parsedString;
	/**
	 * The offset within the input string where the error occurred.
	 */
	private final int errorIndex;
	
	/**
	 * Constructor of an exception that results from a parse error at the given index of parsedString.
	 * @param msg Message describing the problem.
	 * @param parsedString The string being parsed.  The toString() method is invoked to create a copy of the string, so
	 * later changes to a StringBuilder do not change the Exception's copy.
	 * @param errorIndex The offset within the input string where the error occurred.
	 */
	public ParseFailure( final String msg, final CharSequence parsedString, final int errorIndex )
	{
		super(msg);
		this.parsedString = parsedString.toString();
		this.errorIndex = errorIndex;
	}
	
	
	/**
	 * Constructor of an exception that results from a parse error at the given index of parsedString.
	 * @param msg Message describing the problem.
	 * @param parsedString The string being parsed.  The toString() method is invoked to create a copy of the string, so
	 * later changes to a StringBuilder do not change the Exception's copy.
	 * @param errorIndex The offset within the input string where the error occurred.
	 * @param e Throwable to use as a cause for this Exception.
	 */
	public ParseFailure( final String msg, final CharSequence parsedString, final int errorIndex, final Throwable e)
	{
		super(msg, e);
		this.parsedString = parsedString.toString();
		this.errorIndex = errorIndex;
	}

	
	/**
	 * Returns the offset within the input string where the error occurred.
	 * @return the offset within the input string where the error occurred
	 */
	public int getErrorIndex()
	{
		return this.errorIndex;
	}
	
	/**
	 * Returns the string that was being parsed when the error occurred.
	 * @return the string that was being parsed when the error occurred
	 */
	public String getParsedString()
	{
		return this.parsedString;
	}
	
	
}
