package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the host's fixed network channels (one named object each, the same object on every call), acting on the game model in stubs.host.Game.
 */
public final class RouterOps {
    private RouterOps() {
    }

    static Object router(String name) {
        Obj routers = (Obj) Game.current().state.values.computeIfAbsent("routers", k -> new Obj());
        return routers.values.computeIfAbsent(name, k -> {
            Obj r = new Obj();
            r.set("name", k);
            return r;
        });
    }

    public static Object routerI(Object acc) { return router("I"); }
    public static Object routerP(Object acc) { return router("P"); }
    public static Object routerB(Object acc) { return router("B"); }
    public static Object routerS(Object acc) { return router("S"); }
    public static Object routerR(Object acc) { return router("R"); }
    public static Object routerD(Object acc) { return router("D"); }
    public static Object routerNn(Object acc) { return router("Nn"); }
    public static Object routerZ(Object acc) { return router("Z"); }
    public static Object routerO(Object acc) { return router("O"); }
    public static Object routerIi(Object acc) { return router("Ii"); }
    public static Object routerK(Object acc) { return router("K"); }
    public static Object routerM(Object acc) { return router("M"); }
    public static Object routerN(Object acc) { return router("N"); }
}
