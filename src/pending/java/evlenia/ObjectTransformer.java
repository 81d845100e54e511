package evlenia;

public interface ObjectTransformer
{
    /**
     * Transforms the given object into another object.
     */
    public Object transform(Object input)
        throws EncoderException;
}
