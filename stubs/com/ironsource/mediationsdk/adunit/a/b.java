// Stand-in for an obfuscated IronSource SDK class, used as a map key.
package com.ironsource.mediationsdk.adunit.a;

public class b {
}
