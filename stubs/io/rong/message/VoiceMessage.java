// Stand-in for RongCloud's VoiceMessage: only its object name is read by the app.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Holds no audio, unlike IMLib's VoiceMessage, which carries a file Uri and a duration.
 */
@MessageTag("RC:VcMsg")
public class VoiceMessage extends MessageContent {
}
