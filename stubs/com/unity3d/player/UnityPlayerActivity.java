// Stand-in for the Unity engine's player activity: the engine is not part of this build.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
