/*
 * Builds NetworkRouter wrappers from named router values held by routerAccess. There is one static
 * factory per name, each delegating to the RouterOps method of the same name. The constructor
 * wraps a handle, but none of the static methods use an instance.
 */
package app.ui;

import com.network.routing.NetworkRouter;

/**
 * Router wrapper
 */
public class RouterFactory extends ObjectWrapper {
    
    public RouterFactory(Object instance) {
        super(instance);
    }
    
    /**
     * Each call constructs a new NetworkRouter, so == on the results of two calls is false even if
     * RouterOps returns the same value.
     */
    public static NetworkRouter routerI() {
        return new NetworkRouter(
                RouterOps.routerI(PacketMarker.instance().routerAccess));
    }

    public static NetworkRouter routerP() {
        return new NetworkRouter(
                RouterOps.routerP(PacketMarker.instance().routerAccess));
    }


    /**
     * The factories from routerB on follow the same pattern. Adding a router needs a matching
     * RouterOps method and a new factory here.
     */
    public static NetworkRouter routerB() {
        return new NetworkRouter(
                RouterOps.routerB(PacketMarker.instance().routerAccess));
    }
    public static NetworkRouter routerS() {
        return new NetworkRouter(
                RouterOps.routerS(PacketMarker.instance().routerAccess));
    }
    public static NetworkRouter routerR() {
        return new NetworkRouter(
                RouterOps.routerR(PacketMarker.instance().routerAccess));
    }

    public static NetworkRouter routerD() {
        return new NetworkRouter(
                RouterOps.routerD(PacketMarker.instance().routerAccess));
    }

    public static NetworkRouter routerNn() {
        return new NetworkRouter(
                RouterOps.routerNn(PacketMarker.instance().routerAccess));
    }

    public static NetworkRouter routerZ() {
        return new NetworkRouter(
                RouterOps.routerZ(PacketMarker.instance().routerAccess));
    }
    public static NetworkRouter routerO() {
        return new NetworkRouter(
                RouterOps.routerO(PacketMarker.instance().routerAccess));
    }

    public static NetworkRouter routerIi() {
        return new NetworkRouter(
                RouterOps.routerIi(PacketMarker.instance().routerAccess));
    }

    public static NetworkRouter routerK() {
        return new NetworkRouter(
                RouterOps.routerK(PacketMarker.instance().routerAccess));
    }
    public static NetworkRouter routerM() {
        return new NetworkRouter(
                RouterOps.routerM(PacketMarker.instance().routerAccess));
    }
    public static NetworkRouter routerN() {
        return new NetworkRouter(
                RouterOps.routerN(PacketMarker.instance().routerAccess));
    }

}
