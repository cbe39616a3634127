/*
 * Fetches content keys for encrypted items from a remote key service. Each key lookup first
 * obtains an OAuth client-credentials access token, then posts a form to the key endpoint and
 * parses a JSON array of entries holding an encrypted id, a content id and an encrypted key.
 * postForm carries every POST with the shared timeout and user agent, and getKey caches results in
 * keyCache under "encryptedId+contentId" strings so repeated lookups skip the network. Endpoints
 * are built from the mutable server field, which starts empty. Lookup failures are printed and
 * returned as null.
 */
package com.syrevan.epub;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONArray;
import org.json.JSONObject;

public class SkyKeyManager {
    public String clientId;
    public String clientSecret;
    /**
     * Filled with the two HTTPS base addresses in the constructor; the server field itself starts
     * empty.
     */
    public ArrayList servers = new ArrayList();
    public String serverCS = "https://scs.skyepub.net";
    public String serverCP = "http://scs.skyepub.net";
    public String serverWS = "https://sws.skyepub.net";
    public String serverWP = "http://sws.skyepub.net";
    public String server = "";
    public String accessToken = "";
    /**
     * Maps "encryptedId+contentId" to the encrypted key string; it lives as long as this manager
     * and nothing in this class clears it.
     */
    Map keyCache = new HashMap();
    /**
     * Milliseconds, applied to both the connect and the read timeout in postForm.
     */
    public int timeout = 30000;
    private final String userAgent = "Mozilla/5.0";
    public SkyKeyManager(String _clientId, String _clientSecret){
        this.clientId = _clientId;
        this.clientSecret = _clientSecret;
        servers.add(serverCS);
        servers.add(serverWS);

        // The manager hands itself and its credentials to a KeyTask only after servers has been
        // filled.
        KeyTask task = new KeyTask(this,this);
        task.execute(this.clientId,this.clientSecret);

    }
    private String refreshAccessToken(){
        // requestAccessToken returns the current token when one is already held, so this only
        // fetches a new token while accessToken is empty.
        accessToken = requestAccessToken(clientId,clientSecret);
        return accessToken;
    }

    private String postForm(String url, FormParams p){
        HttpClient client = new DefaultHttpClient();
        try{
                // Turns off the Expect: 100-continue handshake so the form body is sent together
                // with the headers.
                client.getParams().setParameter("http.protocol.expect-continue", false);
                client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout);
                client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout);
            HttpPost post = new HttpPost(url);
            post.setHeader("User-Agent", userAgent);
            List<NameValuePair> urlParameters = p.toList();
            post.setEntity(new UrlEncodedFormEntity(urlParameters));
            HttpResponse response = client.execute(post);
            System.out.println("\nSending 'POST' request to URL : " + url);
            System.out.println("Post parameters : " + post.getEntity());
            System.out.println("Response Code : " + response.getStatusLine().getStatusCode());
            // Lines are concatenated without line breaks; callers parse the result as JSON, where
            // those breaks carry no meaning.
            BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuffer result = new StringBuffer();
            String line = "";
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            rd.close();
            return result.toString();
        }catch(Throwable e){
            // rethrow passes any failure, checked or not, to the caller unchanged, and the finally
            // block still runs.
            throw rethrow(e);
        }finally{
            // Shutting down the connection manager releases the connection whether the request
            // succeeded or threw.
            client.getConnectionManager().shutdown();
        }
    }

    private String requestAccessToken(String clientId,String clientSecret){
        try{
            // Once a token is held it is returned on every later call without a new request.
            if(!accessToken.isEmpty()){
                return  accessToken;
            }
            FormParams p = new FormParams();
            p.add("grant_type", "client_credentials");
            p.add("client_id", clientId);
            p.add("client_secret",clientSecret);
            // Expects a JSON object with an access_token field; bad JSON or a missing field throws
            // and ends in a null return.
            String result = postForm(server+"/oauth/access_token.php",p);
            JSONObject jsObj = new JSONObject(result);
            String token = jsObj.getString("access_token");
            return token;
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public String getKey(String contentId, String encryptedId){
        try{
            String token = refreshAccessToken();
            FormParams p = new FormParams();
            // Strips every "urn:uuid:" prefix so the request and the cache key both use the bare
            // id, e.g. "urn:uuid:ab-12" becomes "ab-12".
            encryptedId = encryptedId.replaceAll("urn:uuid:","");
            contentId = contentId.replaceAll("urn:uuid:","");
            String tempKey = "";
            tempKey+=encryptedId;
            tempKey+="+";
            tempKey+=contentId;
            // The token is obtained before this cache check, so even a cache hit goes through
            // refreshAccessToken first.
            if(keyCache.get(tempKey)!=null){
                return (String)keyCache.get(tempKey);
            }
            p.add("access_token", token);
            p.add("encryptedid",encryptedId);
            p.add("contentid",contentId);
            // A response may list several entries, and every entry is cached, not only the one
            // asked for.
            String result = postForm(server+"/api/keys/getmk.php",p);
            JSONArray jsArr = new JSONArray(result);
            for(int i=0;i<jsArr.length();i++){
                JSONObject temp = jsArr.getJSONObject(i);
                String encId = temp.getString("encryptedid");
                String contId = temp.getString("contentid");
                // An entry with an empty contentid is filed under the requested content id, e.g.
                // encryptedid E with empty contentid for request C is cached as "E+C".
                if(contId==null || contId.isEmpty()){
                    contId = contentId;
                }
                String encryptedKey = temp.getString("encryptedkey");
                String key = "";
                key+=encId;
                key+="+";
                key+=contId;
                keyCache.put(key,encryptedKey);
            }
            // If no returned entry matches the requested pair, null is returned even though the
            // other entries stay cached.
            if(keyCache.get(tempKey)!=null){
                return (String)keyCache.get(tempKey);
            }else{
                return null;
            }
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Unlike getKey, returns every entry as a KeyInfo, neither reading nor filling keyCache and
     * without the empty contentid fallback.
     */
    public ArrayList getKeys(String encryptedId){
        try{
            String token = refreshAccessToken();
            FormParams p = new FormParams();
            encryptedId = encryptedId.replaceAll("urn:uuid:","");
            p.add("access_token", token);
            p.add("encryptedid",encryptedId);
            String result = postForm(server+"/api/keys/getmk.php",p);
            JSONArray jsArr = new JSONArray(result);
            ArrayList keys = new ArrayList();
            for(int i=0;i<jsArr.length();i++){
                JSONObject temp = jsArr.getJSONObject(i);
                String encId = temp.getString("encryptedid");
                String contId = temp.getString("contentid");
                String encryptedKey = temp.getString("encryptedkey");
                KeyInfo keyInfo = new KeyInfo();
                keyInfo.encryptedId = encId;
                keyInfo.contentId = contId;
                keyInfo.encryptedKey = encryptedKey;
                keys.add(keyInfo);
            }
            return keys;
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * True only if base + "/check.html" answers with status 200 within timeout ms for connect and
     * read; any other code or any exception gives false. The parameters shadow the server and
     * timeout fields.
     */
    public boolean isURLAvailable(String server, int timeout){
        boolean result = false;
        HttpURLConnection conn = null;
        try{
            URL url2 = new URL(server+"/check.html");
            conn = (HttpURLConnection) url2.openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            int code = conn.getResponseCode();
            if(code==200)result = true;
        }catch(Exception e){
            e.printStackTrace();
            result=false;
        }finally{
            // conn stays null when the URL is malformed or openConnection throws, hence the check.
            if(conn!=null)conn.disconnect();
        }
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(e) so the compiler
        // sees the method end, even though this method never returns normally.
        throw (T) thrown;
    }
}
