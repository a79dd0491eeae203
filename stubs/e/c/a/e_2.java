// Replacement for an obfuscated networking library: a request's priority. IMMEDIATE requests run
// on their own executor.
package e.c.a;

public enum e_2 { HIGH, IMMEDIATE }
