// Stand-in for the account SDK (not identified, not served): the method of a request to it.
package evlenia;

public enum HttpMethod {
    GET,
    POST
}
