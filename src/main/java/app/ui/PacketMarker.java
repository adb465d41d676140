/*
 * Gathers one shared instance of each host accessor into a single eagerly built object. INSTANCE
 * is created when the class initializes, which the JVM does once, and instance() always returns
 * it, so every caller sees the same accessors. Twenty fields hold distinct MarkerAccess nested
 * types, nine hold separate Access.Plain objects that differ only by field name, and one holds a
 * FeatureAccess.PacketAccess. All thirty fields are final and package-private, so the set is fixed
 * once built and is read only by code in app.ui.
 */
package app.ui;

import stubs.host.Access;
import stubs.host.MarkerAccess;

/**
 * The second registry of the host game's bridge objects (the ...Access accessors), one singleton
 * reached through instance().
 */
class PacketMarker {
    private static final PacketMarker INSTANCE = new PacketMarker();

    final MarkerAccess.EntityAccess entityAccess = new MarkerAccess.EntityAccess();
    final MarkerAccess.BlockAccess blockAccess = new MarkerAccess.BlockAccess();
    final MarkerAccess.CipherAccess cipherAccess = new MarkerAccess.CipherAccess();
    final MarkerAccess.EventAccess eventAccess = new MarkerAccess.EventAccess();
    final MarkerAccess.FlagAccess flagAccess = new MarkerAccess.FlagAccess();
    final MarkerAccess.FlagsAccess flagsAccess = new MarkerAccess.FlagsAccess();
    final MarkerAccess.FloatAccess floatAccess = new MarkerAccess.FloatAccess();
    final MarkerAccess.LongAccess longAccess = new MarkerAccess.LongAccess();
    final MarkerAccess.MetricAccess metricAccess = new MarkerAccess.MetricAccess();
    final MarkerAccess.NameAccess nameAccess = new MarkerAccess.NameAccess();
    final MarkerAccess.PairAccess pairAccess = new MarkerAccess.PairAccess();
    final MarkerAccess.ResourceAccess resourceAccess = new MarkerAccess.ResourceAccess();
    final MarkerAccess.ScaleAccess scaleAccess = new MarkerAccess.ScaleAccess();
    final MarkerAccess.SectionDataAccess sectionDataAccess = new MarkerAccess.SectionDataAccess();
    final MarkerAccess.ServiceAccess serviceAccess = new MarkerAccess.ServiceAccess();
    final MarkerAccess.SyncAccess syncAccess = new MarkerAccess.SyncAccess();
    final MarkerAccess.ValidatorAccess validatorAccess = new MarkerAccess.ValidatorAccess();
    final MarkerAccess.ValueAccess valueAccess = new MarkerAccess.ValueAccess();
    final MarkerAccess.ValueFactoryAccess valueFactoryAccess = new MarkerAccess.ValueFactoryAccess();
    final MarkerAccess.VectorAccess vectorAccess = new MarkerAccess.VectorAccess();
    /**
     * These nine fields share one type, so each must be picked by its name; the compiler would not
     * catch two of them being swapped.
     */
    final Access.Plain collectionAccess = new Access.Plain();
    final Access.Plain keyAccess = new Access.Plain();
    final Access.Plain listAccess = new Access.Plain();
    final Access.Plain recordAccess = new Access.Plain();
    final Access.Plain routerAccess = new Access.Plain();
    final Access.Plain scalarAccess = new Access.Plain();
    final Access.Plain stateAccess = new Access.Plain();
    final Access.Plain textAccess = new Access.Plain();
    final Access.Plain transformAccess = new Access.Plain();
    /**
     * Written with its full package name because only Access and MarkerAccess are imported.
     */
    final stubs.host.FeatureAccess.PacketAccess packetAccess = new stubs.host.FeatureAccess.PacketAccess();

    static PacketMarker instance() {
        return INSTANCE;
    }
}
