// Stand-in for an obfuscated IronSource SDK class and its inner entry, which holds an instance id
// and a level.
package com.ironsource.mediationsdk.adunit.a;

public class d_2 {
    public class a {
        public final int instanceId;
        public final int level;

        public a(int instanceId, int level) {
            this.instanceId = instanceId;
            this.level = level;
        }
    }
}
