// Stand-in for the Vungle SDK's OptionsState: only the members this project calls.
package com.vungle.warren.ui.state;

public class OptionsState {
}
