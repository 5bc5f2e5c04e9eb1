/*
 * Sends HTTP GET and POST requests and returns the response body as one string, with line breaks
 * dropped. A key set through setApiKey is kept in a static field, and only sendGet sends it, as an
 * api-key header, so setApiKey must run before sendGet for that header to carry a value. Each
 * public method first checks the static $change hook; when it is set, the call goes to the hook,
 * named by a method-signature string, and the local body never runs. Failures are printed and
 * swallowed, so callers get whatever text was read before the error, or an empty string.
 */
package com.example.lxy.iot4;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /**
     * When non-null, the public methods and constructors route through this hook instead of
     * running their own bodies.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Shared by every caller: one setApiKey call changes the header for every later sendGet.
     */
    private static String strApiKey;

    /**
     * @param ApiKey ApiKey是设备的访问秘钥
     */
    public static void setApiKey(String ApiKey) {
        // Read once into a local so the null check and the dispatch use the same hook value.
        IncrementalChange change = $change;
        if (change != null)
        {
            change.access$dispatch("setApiKey.(Ljava/lang/String;)V",new Object[]{ApiKey});
        }
        else
        {
            // Only reached when no hook is set; the key is stored as given, without any check.
            strApiKey = ApiKey;
        }
    }

    /**
     * 向指定URL发送GET方法的请求
     *
     * @param url   发送请求的URL
     * @param param 请求参数，请求参数应该是 name1=value1&name2=value2 的形式。
     * @return URL 所代表远程资源的响应结果
     */
    public static String sendGet(String url, String param) {
         IncrementalChange change = $change;
         if (change != null)
         {
             return (String)change.access$dispatch("sendGet.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{url, param});
         }
         else
         {
        // Starts empty so a failure before any line is read yields "" rather than null.
        String result = "";
        BufferedReader in = null;
        try {
            String urlNameString = url + "?" + param;
            URL realUrl = new URL(urlNameString);
            // 打开和URL之间的连接
            URLConnection connection = realUrl.openConnection();
            // 设置通用的请求属性
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            // 设置HEAD
            connection.setRequestProperty("api-key", strApiKey);
            // 建立实际的连接
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                // Response headers are only printed; this loop does not affect the returned
                // result.
                System.out.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // readLine strips line terminators, so a body of "a\nb" comes back as "ab".
                result += line;
            }
        } catch (Exception e) {
            // Any exception lands here, including a malformed URL or an error status raised by
            // getInputStream; result keeps the lines appended so far.
            System.out.println("\u53d1\u9001GET\u8bf7\u6c42\u51fa\u73b0\u5f02\u5e38\uff01" + e);
            e.printStackTrace();
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                // in is still null when the failure came before the reader was created.
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
         }
         return result;
         }
    }

    /**
     * 向指定 URL 发送POST方法的请求
     *
     * @param url   发送请求的 URL
     * @param param 请求参数，请求参数应该是 name1=value1&name2=value2 的形式。
     * @return 所代表远程资源的响应结果
     */
    public static String sendPost(String url, String param) {
        IncrementalChange change = $change;
        if (change != null)
        {
            return (String)change.access$dispatch("sendPost.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",new Object[] { url,param });
        }
        else
        {
            // Declared outside the try so the finally block can close whichever streams were
            // actually opened.
            PrintWriter out = null;
            BufferedReader in = null;
            String result = "";
            try {
                // Unlike sendGet, the url is used as given and param travels in the request body;
                // no api-key header is set here.
                URL realUrl = new URL(url);
                // 打开和URL之间的连接
                URLConnection conn = realUrl.openConnection();
                // 设置通用的请求属性
                conn.setRequestProperty("accept", "*/*");
                conn.setRequestProperty("connection", "Keep-Alive");
                conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                // 发送POST请求必须设置如下两行
                conn.setDoOutput(true);
                // The setDoOutput(true) just above must come before getOutputStream, which
                // otherwise refuses to give an output stream.
                conn.setDoInput(true);
                // 获取URLConnection对象对应的输出流
                out = new PrintWriter(conn.getOutputStream());
                // 发送请求参数
                out.print(param);
                // flush输出流的缓冲
                out.flush();
                // 定义BufferedReader输入流来读取URL的响应
                in = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    // Lines are joined without separators, the same as in sendGet.
                    result += line;
                }
            } catch (Exception e) {
                // Errors are printed and not rethrown, so a failed POST is only visible as a short
                // or empty result.
                System.out.println("\u53d1\u9001 POST \u8bf7\u6c42\u51fa\u73b0\u5f02\u5e38\uff01" + e);
                e.printStackTrace();
            }
            //使用finally块来关闭输出流、输入流
            finally {
                try {
                    // Each stream is null-checked because the failure may have happened before it
                    // was opened; if in.close throws, the IOException is printed and result is
                    // still returned.
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return result;
        }
    }


    /**
     * With no hook set, initNoArgs does nothing, so a plain new HttpRequest() holds no state; all
     * useful members are static.
     */
    public HttpRequest() {
        //constructor bootstrap
        initNoArgs();
    }

    HttpRequest(Object[] args, InstantReloadException $ir) {
        //constructor bootstrap
        initWithArgs(args, $ir);
    }

    // Lets Instant Run call the superclass methods of this class by name
    public static Object access$super(HttpRequest request, String name, Object... args) {
        // Maps a method name to the matching Object method by its hash code; parameters arrive
        // boxed in args, so wait(long, int) reads args[0] and args[1] as Numbers. Unknown names
        // raise InstantReloadException.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = request.super$toString();
                    break;
                case -1600833221:
                    request.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    request.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    request.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    request.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    request.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = request.super$getClass();
                    break;
                case 244142972:
                    request.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = request.super$hashCode();
                    break;
                case 1814730534:
                    result = request.super$equals(args[0]);
                    break;
                case 2025021518:
                    result = request.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/example/lxy/iot4/HttpRequest"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions such as InterruptedException leave without being
            // declared or wrapped.
            throw rethrow$(thrown);
        }
    }
    
    private void initNoArgs(){
        IncrementalChange change = $change;
        if(change!= null){
            // The array is placed in its own first slot before being handed to the hook's
            // init$args entry.
            Object[] args=new Object[1];
            args[0]=args;
            initWithArgs((Object[])change.access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",args),null);
        }
        // Runs after initWithArgs has returned, so the hook's init$body entry always comes second.
        if(change!= null){
            change.access$dispatch("init$body.(Lcom/example/lxy/iot4/HttpRequest;)V",new Object[]{this});
        }
    }
    private void initWithArgs(Object[] args, InstantReloadException $ir){
        // The string in args[0] picks a path by its hash code: one case re-enters initNoArgs, one
        // does nothing, and any other string fails with InstantReloadException.
        switch(((String)args[0]).hashCode()){
            case 1483889626:
                initNoArgs();
                break;
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", args[0], ((String)args[0]).hashCode(), "com/example/lxy/iot4/HttpRequest"));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one Object method to access$super, which cannot call super on
     * another instance by itself.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
