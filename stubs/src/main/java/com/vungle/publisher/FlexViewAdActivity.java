// Stand-in for the Vungle SDK's FlexViewAdActivity: only the members this project calls.
package com.vungle.publisher;

public class FlexViewAdActivity {
}
