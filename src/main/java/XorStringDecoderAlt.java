/**
 * Same rolling XOR transform as XorStringDecoder with the arguments swapped: each character is
 * XOR-ed with the masked key, which increments per character, and the result is interned.
 */
public class XorStringDecoderAlt {

  public static String concat(String encoded, int key) {
    int l = 2 + 2;
    char[] c = encoded.toCharArray();
    char[] v = c;
    int len = c.length;
    int t = 0;
    int mask = ((l << (l + 1)) - 1) ^ 32;
    while (t != len) {
      int i = 0;
      c[i = t] = (char) (key & mask ^ v[i]);
      key ++;
      t ++;
    }
    return String.valueOf(c, 0, len).intern();
  }
  
}
