// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): the listener interfaces the app implements (an event, and an event with its flags)
package com.applovin.exoplayer2.l;

public class p {
    public interface a<T> {
        void invoke(T target);
    }

    public interface b<T> {
        void invoke(T target, m flags);
    }
}
