package valrodor.APIManager;

/**
 * Server settings. All of them point at the study-server stand-in on this machine
 * (https://localhost:8443/ by default; the system property "study.server.port" changes the port).
 * The host names are also the names the hostname verifiers of APIManager3 check the server
 * certificate against.
 */
public class AMCONF {

    public static final int SERVER_PORT = Integer.getInteger("study.server.port", 8443);

    public static final String SERVER_HOSTNAME = "localhost";
    public static final String DEV_SERVER_HOSTNAME = "localhost";
    public static final String SERVER_HOSTNAME_TEKTON = "localhost";

    public static final String endpoint = "https://" + SERVER_HOSTNAME + ":" + SERVER_PORT + "/api/v1/";
    public static final String endpoint_not_versioned = "https://" + SERVER_HOSTNAME + ":" + SERVER_PORT + "/api/";
    public static final String dev_endpoint = "https://" + DEV_SERVER_HOSTNAME + ":" + SERVER_PORT + "/api/v1/";
    public static final String dev_endpoint_not_versioned = "https://" + DEV_SERVER_HOSTNAME + ":" + SERVER_PORT + "/api/";

    /**
     * Value of the X-INSOMNIA-Token header on every Tekton call.
     */
    public static final String TEKTON_TOKEN = "local-study-token";

    /**
     * Base of the Tekton calls; the API path is appended to it.
     */
    public static String getBaseUrl() {
        return "https://" + SERVER_HOSTNAME_TEKTON + ":" + SERVER_PORT + "/tekton/";
    }
}
