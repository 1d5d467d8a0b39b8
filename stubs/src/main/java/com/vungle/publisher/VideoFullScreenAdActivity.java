// Stand-in for the Vungle SDK's VideoFullScreenAdActivity: only the members this project calls.
package com.vungle.publisher;

public class VideoFullScreenAdActivity {
}
