// Stand-in for the Vungle SDK's MraidFullScreenAdActivity: only the members this project calls.
package com.vungle.publisher;

public class MraidFullScreenAdActivity {
}
