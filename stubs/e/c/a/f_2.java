// Replacement for an obfuscated networking library: the type a response is parsed into.
package e.c.a;

public enum f_2 { JSON_ARRAY }
