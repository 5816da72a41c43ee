/**
 * Rebuilds a string by XOR-ing each character with the masked value of a key that rises by one per
 * character, then interns the result.
 */
public class XorStringDecoder {

  public static String replace(int random, String encoded) {
    int l = 2 + 2;
    char[] c = encoded.toCharArray();
    char[] v = c;
    int len = c.length;
    int t = 0;
    int mask = (l << (l + 1)) - 1 ^ 32;
    while (t != len) {
      int i;
      c[i = t] = (char) (v[i] ^ mask & random);
      random ++;
      t ++;
    }
    return String.valueOf(c, 0, len).intern();
  }
}
