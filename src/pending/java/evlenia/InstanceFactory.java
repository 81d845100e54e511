package evlenia;

@Keep
public interface InstanceFactory {
    Object newInstance(Object argument);

}
