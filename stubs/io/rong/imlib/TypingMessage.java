// Stand-in for RongCloud IMLib's typing status holder (imported by the app as io.rong.imlib.TypingMessage.TypingStatus).
package io.rong.imlib;

public class TypingMessage {

    public static class TypingStatus {

        private final String typingContentType;

        public TypingStatus(String typingContentType) {
            this.typingContentType = typingContentType;
        }

        public String getTypingContentType() {
            return typingContentType;
        }
    }
}
