// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): a shrunk internal type that the app's dispatchers cast to; it holds nothing here
package com.applovin.exoplayer2;

public class ac {
}
