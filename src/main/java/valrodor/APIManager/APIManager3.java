package valrodor.APIManager;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import valrodor.Controllers.C_F_Tracking;

/**
 * Static helper that sends HTTPS calls and maps every outcome to an integer "result": 200 success,
 * 401 authentication failed, -1001 timeout, -1003 request failed, -1004 offline with no stored
 * result, -2000 request queued, or a non-zero status_code passed on from the server.
 */
public class APIManager3 {

    /**
     * Esegue la chiamata all'API indicata.
     * Se la rete non è disponibile restituisce il risultato salvato nel database (use_db)
     * oppure salva la richiesta per un invio successivo (saveRequestsInDatabase).
     * @return mappa con il codice "result" ed eventualmente "payload" o "error"
     */
    public static Map<String, Object> callApi( Context context, String call, ContentValues values, String jObject, int metodoChiamata,
                                               boolean withPayload, boolean use_db, boolean saveRequestsInDatabase, boolean use_tekton_dev) {

        Map<String, Object> results_container = new HashMap<>();
        AMDb_helper amDb_helper = new AMDb_helper(context);
        // Connectivity is read once here to choose between the network path and the database path.
        boolean isNetworkAvailable = C_F_Tracking.isNetworkAvailable(context);

        if(isNetworkAvailable) {
            /** Una volta che sono sicuro che la connessione è disponibile richiedo le informazioni in base al metodo della chiamata
             * se ho il risultato positivo posso salvare sulla tabella dei risultati per poter recuperare la chiamata anche offline.*/

            initializeSSLContext(context);

            // callForData always returns a map; a "result" of -1003 marks a call that failed.
            results_container = callForData(context, call, values, jObject, metodoChiamata,withPayload,use_tekton_dev);

            if(!Integer.valueOf(-1003).equals(results_container.get("result"))) {

                // Chiamata andata bene. Vediamo se devo salvare o no sul database
                if (use_db) {
                    // Qui entro solo se i risultati sono andati a buon fine
                    if (withPayload && AMUtils.hasMapOkResults(results_container, true)) {
                        // Costruisco un'oggetto che si può salvare nella tabella Results
                        AMResult amResult = AMUtils.createResultObject(call, values, metodoChiamata, (String) results_container.get("payload"));
                        // Only successful calls made with withPayload are stored, so the offline
                        // path can only return the last successful payload for the same call and
                        // values.
                        amDb_helper.addResult(amResult);

                    }
                }
            } else {
                // Connectivity is checked again to tell a connection lost during the call (the
                // request may be queued, -2000) from a server that cannot be reached on a live
                // connection (-1003).
                if (!C_F_Tracking.isNetworkAvailable(context)) {
                    if (saveRequestsInDatabase) {
                        // Salvo la chiamata sulla tabella Request perché connessione internet assente.
                        AMRequest amRequest = AMUtils.createRequestObject(call, values, metodoChiamata);
                        amDb_helper.addRequest(amRequest);
                        results_container.put("result", -2000);
                    } else {
                        // Richiesta non salvata sul database: non potrà essere ripetuta
                        results_container.put("result", -1003);
                    }
                } else {
                    // Connessione internet ancora accessibile, ma non riesco a raggiungere il dato
                    results_container.put("result", -1003);
                }
            }

        } else {
            // Non esiste una connessione. Recupero il dato dal database se richiesto
            if(use_db){
                // The lookup key depends only on call and values; metodoChiamata is not part of
                // it.
                String temp_api_All_values = AMUtils.createApiValuesString(call, values);
                // A missing row and a row that getResultFromApiParams does not return both end in
                // -1004.
                if(amDb_helper.hasAResult(temp_api_All_values)){
                    // Ho un risultato!
                    AMResult amResult2 = amDb_helper.getResultFromApiParams(temp_api_All_values);
                    if(amResult2 != null){
                        // Ho trovato un risultato
                        results_container.put("result",200);
                        results_container.put("payload", amResult2.getPayload());
                    } else {
                        // Non ho trovato un risultato
                        results_container.put("result",-1004);
                    }
                } else {
                    results_container.put("result",-1004);
                }
            } else {
                // Senza connessione e senza database salvo la richiesta, se richiesto, altrimenti segnalo l'errore
                if (saveRequestsInDatabase) {
                    // Salvo la chiamata sulla tabella Request perché connessione internet assente.
                    AMRequest amRequest = AMUtils.createRequestObject(call, values, metodoChiamata);
                    amDb_helper.addRequest(amRequest);
                    results_container.put("result", -2000);
                } else {
                    // Richiesta non salvata sul database: non potrà essere ripetuta
                    results_container.put("result", -1004);
                }
            }
        }

        return results_container;

    }

    /**
     * Tipicamente la funzione callForData può ritornare 3 tipi di risultati,
     * di cui 2 validi (Contenuto json ritornato dall'api, oppure un codice al quale l'utente può fare riferimento)
     */
    private static Map<String, Object> callForData(Context context, String url, ContentValues params, String jObject, int metodoChiamata,
                                                   boolean withPayload, boolean use_tekton_dev ) {

        BufferedReader reader = null;
        HttpsURLConnection connection = null;
        Map<String, Object> results_container = new HashMap<>();

        try {

            // -2 = GET, -1 = POST, -3 = DELETE
            switch (metodoChiamata){
                // metodoChiamata must be one of -2, -1 or -3; no other value builds a connection.
                case -2:
                    connection = initializeGetConnection(context, url, params, jObject, use_tekton_dev);
                    break;
                case -1:
                    connection = initializePostDeleteConnection(context, url, params, jObject, "POST", use_tekton_dev);
                    break;
                case -3:
                    connection = initializePostDeleteConnection(context, url, params, jObject, "DELETE", use_tekton_dev);
                    break;
            }

            // For POST and DELETE the body was already sent by the init method. getInputStream
            // throws IOException on HTTP error statuses, which leads to the error-stream branch
            // below.
            InputStream is = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            // Each line gets a trailing "\n"; parseResponse trims the text before parsing it.
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }

            // 1) se il parsing della risposta va a buon fine
            results_container = parseResponse(connection, sb, withPayload);


        } catch (SocketTimeoutException e) {
            // SocketTimeoutException extends IOException, so this catch must stay above the
            // IOException one, or timeouts would be reported as -1003.
            results_container.put("result", -1001);
            e.printStackTrace();
        } catch (IOException e) {
            try {
                if (connection != null) {
                    // After getInputStream fails, the status code and error body can still be read
                    // from the same connection.
                    int responseCode = connection.getResponseCode();
                    InputStream errorInputStream = connection.getErrorStream();
                    if (errorInputStream != null) {
                        reader = new BufferedReader(new InputStreamReader(errorInputStream));
                        StringBuilder errorSb = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            errorSb.append(line).append("\n");
                        }
                    }

                    // A fresh map starts at -1003 and only a 401 status replaces it. The error
                    // body is read but not returned.
                    results_container = new HashMap<>();
                    results_container.put("result", -1003);


                    if (responseCode == 401) {
                        // 2) NON E' STATO POSSIBILE EFFETTUARE IL PARSING DELLA RISPOSTA,
                        // CONTROLLARE SE IL CODICE DI ERRORE E' 401 (autenticazione fallita)

                        results_container.put("result", 401);

                    } else {
                        // 3) Richiesta non andata a buon fine
                        results_container.put("result", -1003);
                        e.printStackTrace();
                    }

                } else {
                    results_container.put("result", -1003);
                    e.printStackTrace();
                }
            } catch (IOException e1) {
                // If the error stream cannot be read, the request is reported as failed.
                results_container.put("result", -1003);
                e1.printStackTrace();
            }

        } catch (JSONException e) {
            results_container.put("result", -1003);
            e.printStackTrace();

        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException is reported as a failed request.
            results_container.put("result", -1003);
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }


        return results_container;

    }

    /**
     * Expects a body shaped like {"response": {"status_code": n, ...}}. A missing key or a body
     * that is not JSON throws JSONException, which callForData turns into -1003.
     */
    public static Map<String, Object> parseResponse(HttpsURLConnection connection, StringBuilder sb, boolean withPayload)
            throws IOException, JSONException {
        Map<String, Object> Result = new HashMap<>();
        int status = connection.getResponseCode();

        if(C_F_Tracking.controlResponse(status)) {
            String response = sb.toString().trim();
            JSONTokener jsonTokener = new JSONTokener(response);
            JSONObject json = new JSONObject(jsonTokener);
            JSONObject parsedResponse = json.getJSONObject("response");
            int result = parsedResponse.getInt("status_code");
            if(result == 0){
                Result.put("result",200);
                if(withPayload){
                    // The payload is only the inner "response" object. For
                    // {"response":{"status_code":0,"items":[]}} it is
                    // {"status_code":0,"items":[]}.
                    String payload = parsedResponse.toString();
                    Result.put("payload",payload);
                }

            } else {
                // Errore restituito dal server: lo passo all'utente insieme al messaggio localizzato.
                String result_message = parsedResponse.getString("message_localized");
                // A non-zero status_code becomes the result itself, so server codes come back
                // alongside the local negative codes. message_localized must be present.
                Result.put("result",result);
                Result.put("error",result_message);
            }

        } else {
            // Stato HTTP non accettato: restituisco il codice ricevuto.
            Result.put("result", status);
        }

        return Result;
    }

    /**
     * Builds a POST or DELETE request and sends its body. The connection is returned with the body
     * already written, so the caller only reads the response.
     */
    public static HttpsURLConnection initializePostDeleteConnection(Context context, String url, ContentValues params, String jObject, String typeMethod, boolean use_tekton_dev) throws IOException, PackageManager.NameNotFoundException {
        URL urlObject;

        HostnameVerifier hostVerifier;
        if(use_tekton_dev){
            // Alcuni endpoint vengono chiamati sul server tekton
            urlObject = new URL(AMCONF.getBaseUrl() + url);
            hostVerifier = new HostnameVerifier() {

                @Override
                public boolean verify(String host, SSLSession session) {
                    // The certificate is matched against the fixed SERVER_HOSTNAME_TEKTON, not
                    // against the host argument.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(AMCONF.SERVER_HOSTNAME_TEKTON, session);
                }
            };

        } else if(C_F_Tracking.development) {
            // Modalità sviluppo: uso gli endpoint del server di sviluppo
            if(url.equals("check-invite-code")) {
                // "check-invite-code" is the only call sent to the unversioned endpoint, both in
                // development and in production.
                urlObject = new URL(AMCONF.dev_endpoint_not_versioned + url);
            } else {
                urlObject = new URL(AMCONF.dev_endpoint + url);
            }
            hostVerifier = new HostnameVerifier() {

                @Override
                public boolean verify(String host, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(AMCONF.DEV_SERVER_HOSTNAME, session);
                }
            };

        } else {
            if(url.equals("check-invite-code")) {
                urlObject = new URL(AMCONF.endpoint_not_versioned + url);
            } else {
                urlObject = new URL(AMCONF.endpoint + url);
            }

            hostVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String host, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(AMCONF.SERVER_HOSTNAME, session);
                }
            };
        }


        HttpsURLConnection connection = (HttpsURLConnection) urlObject.openConnection();

        // Imposto il metodo e il verificatore dell'hostname
        connection.setRequestMethod(typeMethod);
        connection.setHostnameVerifier(hostVerifier);

        connection.setRequestProperty("Accept","application/json");
        // The token header is added only for tekton calls.
        if(use_tekton_dev){
            // Se parlo con il server di tekton devo settare il token contenuto dentro alla variabile TEKTON_TOKEN
            connection.setRequestProperty("X-INSOMNIA-Token",AMCONF.TEKTON_TOKEN);
        }
        // A non-null jObject is sent as JSON and params are then ignored; otherwise params are
        // form-encoded.
        if(jObject != null) {
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        }

        connection.setDoInput(true);
        connection.setDoOutput(true);
        // The 10000 ms (10 s) limit applies to connecting only; reading uses the default read
        // timeout.
        connection.setConnectTimeout(10000);

        // Set the JSON data as the request payload if jsonData is not null
        OutputStream os = connection.getOutputStream();
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());

        // Send the request body
        if(jObject != null){
            out.write(jObject.getBytes("UTF-8"));
        } else {
            out.write(AMUtils.getQuery(params).getBytes("UTF-8"));
        }

        // Closing the stream completes the request body before the response is read.
        out.flush(); // Svuoto il buffer
        out.close(); // Chiudo lo stream dei dati
        os.close(); // Chiudo output stream

        return connection;
    }

    /**
     * GET has no development branch. Without use_tekton_dev it always targets AMCONF.endpoint, and
     * params and jObject are never added to the request.
     */
    public static HttpsURLConnection initializeGetConnection(Context context, String url, ContentValues params, String jObject, boolean use_tekton_dev) throws IOException, PackageManager.NameNotFoundException {
        URL urlObject;
        HostnameVerifier hostVerifier;
        if(use_tekton_dev){
            urlObject = new URL(AMCONF.getBaseUrl() + url);
            hostVerifier = new HostnameVerifier() {

                @Override
                public boolean verify(String host, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(AMCONF.SERVER_HOSTNAME_TEKTON, session);
                }
            };

        } else {
            urlObject = new URL(AMCONF.endpoint + url);
            hostVerifier = new HostnameVerifier() {

                @Override
                public boolean verify(String host, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(AMCONF.SERVER_HOSTNAME, session);
                }
            };
        }

        HttpsURLConnection connection = (HttpsURLConnection) urlObject.openConnection();
        connection.setHostnameVerifier(hostVerifier);
        connection.setRequestMethod("GET");  /*Tutte le connessioni che non sono post e delete, sono get*/
        connection.setRequestProperty("Accept","application/json");

        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

        connection.setDoInput(true); /*leggo la risposta del server*/
        connection.setDoOutput(false);
        connection.setConnectTimeout(10000); /*timeout di connessione*/

        return connection;
    }

    /** Aggiorna il security provider tramite i servizi Google Play, se disponibili.
     * */
    public static void initializeSSLContext(Context mContext){
        //ProviderInstaller installa o aggiorna il provider di sicurezza dei servizi google del dispositivo
        try {
            // Runs before each network call so HTTPS uses the updated provider. If Google Play
            // services are missing or need repair, the error is logged and the call goes on with
            // the existing provider.
            ProviderInstaller.installIfNeeded(mContext.getApplicationContext());

        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();

        } catch (GooglePlayServicesNotAvailableException e){
            e.printStackTrace();
        }
    }

}
