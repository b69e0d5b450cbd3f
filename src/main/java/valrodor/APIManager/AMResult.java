package valrodor.APIManager;

/**
 * A successful payload kept for offline reads, under the call and values that produced it
 * (AMUtils.createApiValuesString).
 */
public class AMResult {

    private String apiValues;
    private int method;
    private String payload;
    private long timestamp;

    public AMResult(String apiValues, int method, String payload, long timestamp) {
        this.apiValues = apiValues;
        this.method = method;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public String getApiValues() {
        return apiValues;
    }

    public int getMethod() {
        return method;
    }

    public String getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
