package valrodor.APIManager;

/**
 * A call that could not be made while offline, kept so it can be repeated: the API, its values
 * form-encoded, and the method (-2 GET, -1 POST, -3 DELETE).
 */
public class AMRequest {

    private String api;
    private String query;
    private int method;
    private long timestamp;

    public AMRequest(String api, String query, int method, long timestamp) {
        this.api = api;
        this.query = query;
        this.method = method;
        this.timestamp = timestamp;
    }

    public String getApi() {
        return api;
    }

    public String getQuery() {
        return query;
    }

    public int getMethod() {
        return method;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
