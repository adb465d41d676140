package com.app.core;

import app.ui.PacketBuffer;

import org.jetbrains.annotations.Nullable;

/**
 * Base of every social packet. T is the partner packet: a request names its reply type and a reply
 * names its request. A reply built from its request takes over the request's transaction id, which
 * travels in the packet header, so the sender can match the reply to the request it sent. A reply
 * built without a request (transaction id 0) is a message the server sends on its own.
 */
public abstract class BaseEntity<T extends BaseEntity<?>> {
    private int transactionId;

    public BaseEntity() {
    }

    public BaseEntity(@Nullable T counterpart) {
        if (counterpart != null) {
            this.transactionId = counterpart.getTransactionId();
        }
    }

    public abstract void writeBody(PacketBuffer buffer);

    public abstract void readBody(PacketBuffer buffer);

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
