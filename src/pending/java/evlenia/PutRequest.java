/*
 * HTTP request whose method is always PUT; its URI can be given directly or parsed from a string
 * by URI.create.
 */
package evlenia;

import java.net.URI;

/**
 * HTTP PUT request.
 */
public class PutRequest extends BaseHttpRequest {
    public static final String METHOD = "PUT";

    public PutRequest(){
        super();
    }

    public PutRequest(URI uri){
        setUri(uri);
    }

    public PutRequest(String uri){
        setUri(URI.create(uri));
    }

    @Override
    public String getMethod(){
        return METHOD;
    }
}
