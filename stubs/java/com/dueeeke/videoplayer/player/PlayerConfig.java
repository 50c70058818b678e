// Stand-in for dkplayer's PlayerConfig and its Builder: the play options this app sets.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    boolean looping;
    boolean addToPlayerManager;

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        /** No decoder is involved in the stand-in. */
        public Builder enableMediaCodec() {
            return this;
        }

        public Builder setLooping() {
            config.looping = true;
            return this;
        }

        /** There is no orientation sensor here; fullscreen comes from the controller's button. */
        public Builder autoRotate() {
            return this;
        }

        public Builder addToPlayerManager() {
            config.addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
