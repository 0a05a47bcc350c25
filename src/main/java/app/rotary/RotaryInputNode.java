/*
 * Node extending p_2 and implementing j_2, holding one mutable handler callback.
 */
package app.rotary;

import callbacks.ChatUnaryCallback;

import androidx.compose.ui.node.j_2;
import androidx.compose.ui.p_2;

public final class RotaryInputNode extends p_2 implements j_2
{
    public ChatUnaryCallback handler;
}
