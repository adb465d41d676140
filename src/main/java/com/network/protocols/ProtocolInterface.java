/*
 * Declares one callback that receives a typed character and its key code.
 */
package com.network.protocols;

public interface ProtocolInterface
{
    void keyTyped(char keyChar, int keyCode);
}
