/*
 * Percent-encodes only the characters that take more than one byte in the platform's default
 * charset. ASCII, including spaces and reserved characters, is left as it is. The result is the
 * URL form the image loaders hand to Glide and OkHttp.
 */
package app.image;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoder {

    public static String urlEncode(String oriStr){
        String encode = "";
        try {
            for(int i=0;i<oriStr.length();i++) {
                char oriChar = oriStr.charAt(i);
                // Each char is encoded on its own as UTF-8, so é becomes %C3%A9 and a plain ASCII
                // URL comes back unchanged.
                if((oriChar + "").getBytes().length > 1 && oriChar != ':' && oriChar != '/') {
                    encode += URLEncoder.encode(oriChar + "", "utf-8");
                } else {
                    encode += oriChar;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            System.out.println(encode);
        }
        return encode;
    }

}
