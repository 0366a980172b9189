// Stand-in for appcompat's start-up configuration type (NadApplication only reads it).
package h;

public class n_2 {
}
