/*
 * Carries one int version that readFrom and writeTo move through a PacketBuffer as a single int,
 * so a written value reads back unchanged.
 */
package com.app.version;

import app.ui.PacketBuffer;

import com.core.interfaces.DataTransformInterface;

public class VersionController implements DataTransformInterface {
    private int version;

    public int getVersion() {
        return version;
    }

    /**
     * Leaves version at zero until readFrom sets it.
     */
    public VersionController() {
    }

    public VersionController(int version) {
        this.version = version;
    }

    @Override
    public void readFrom(PacketBuffer buf) {
        this.version = buf.readInt();
    }

    @Override
    public void writeTo(PacketBuffer buf) {
        buf.writeInt(this.version);
    }
}
