// Stand-in for the Xiaomi game-centre SDK's account of a logged-in player.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
