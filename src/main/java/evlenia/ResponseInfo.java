package evlenia;

/** What a network said about a loaded ad: which network served it and its response id. */
public class ResponseInfo {

    private final String networkName;
    private final String responseId;

    public ResponseInfo(String networkName, String responseId) {
        this.networkName = networkName;
        this.responseId = responseId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getResponseId() {
        return responseId;
    }
}
