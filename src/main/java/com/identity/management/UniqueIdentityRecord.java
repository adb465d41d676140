package com.identity.management;

import app.ui.PacketBuffer;
import app.ui.UserModelPacket;

import com.app.core.BaseEntity;

/**
 * Asks for the connected user's own model; answered by UserModelPacket. Has no body.
 */
public class UniqueIdentityRecord extends BaseEntity<UserModelPacket> {
    @Override
    public void writeBody(PacketBuffer buffer) {
    }

    @Override
    public void readBody(PacketBuffer buffer) {
    }
}
