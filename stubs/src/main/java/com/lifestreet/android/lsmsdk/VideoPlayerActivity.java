// Stand-in for LifeStreet's VideoPlayerActivity: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
