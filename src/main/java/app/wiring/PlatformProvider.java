/*
 * Returns platform-level values by kind: the ANDROID platform type, a LeaderboardIds built from
 * three unscrambled identifier strings, or an AvatarCatalog of player and AI avatars. The untyped
 * source is cast to PurchaseContext, AppContext or ModuleInput according to the kind and
 * null-checked. The object passed to the constructor must therefore match the kind it is paired
 * with.
 */
package app.wiring;

import codec.Unscrambler;
import com.google.common.collect.ImmutableList;
import content.AvatarCatalog;
import content.AvatarCatalog.AvatarEntry;
import leaderboard.LeaderboardIds;
import modules.ModuleInput;
import platform.PlatformType;
import services.AppContext;

import javax.inject.Provider;
import java.util.Objects;

public final class PlatformProvider implements Provider {
    public final int kind;
    public final Object source;

    public PlatformProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((PurchaseContext) this.source);
                return PlatformType.ANDROID;
            case 1:
                Objects.requireNonNull((AppContext) this.source);
                // Each identifier passes through Unscrambler.unscramble before construction, and a
                // new LeaderboardIds is created on every call.
                return new LeaderboardIds(
                        Unscrambler.unscramble("YOUR_LEADERBOARD_ID_1"),
                        Unscrambler.unscramble("YOUR_LEADERBOARD_ID_2"),
                        Unscrambler.unscramble("YOUR_LEADERBOARD_ID_3"));
            default:
                Objects.requireNonNull((ModuleInput) this.source);
                // The player list has twelve leading entries plus a varargs array of six, giving
                // eighteen avatars. The first eleven carry 0, and all seven face avatars carry 5.
                // The two names after the list match player entries, and the final name matches
                // the first of the three AI entries.
                AvatarCatalog avatarCatalog =
                        new AvatarCatalog(
                                ImmutableList.of(
                                        new AvatarEntry("humanAvatar", 0),
                                        new AvatarEntry("humanAvatar2", 0),
                                        new AvatarEntry("playerAvatarRobot", 0),
                                        new AvatarEntry("playerAvatarPanda", 0),
                                        new AvatarEntry("playerAvatarPolar", 0),
                                        new AvatarEntry("playerAvatarPandaBamboo", 0),
                                        new AvatarEntry("playerAvatarRedGeneral", 0),
                                        new AvatarEntry("playerAvatarBlackGeneral", 0),
                                        new AvatarEntry("playerAvatarCake", 0),
                                        new AvatarEntry("playerAvatarGuitar", 0),
                                        new AvatarEntry("playerAvatarCoffee", 0),
                                        new AvatarEntry("playerAvatarFace1", 5),
                                        new AvatarEntry[] {
                                            new AvatarEntry("playerAvatarFace2", 5),
                                            new AvatarEntry("playerAvatarFace3", 5),
                                            new AvatarEntry("playerAvatarFace4", 5),
                                            new AvatarEntry("playerAvatarFace5", 5),
                                            new AvatarEntry("playerAvatarFace6", 5),
                                            new AvatarEntry("playerAvatarFace7", 5)
                                        }),
                                "playerAvatarPanda",
                                "playerAvatarPolar",
                                ImmutableList.of(
                                        new AvatarEntry("AIAvatar", 0),
                                        new AvatarEntry("AIAvatarKnight", 0),
                                        new AvatarEntry("AIAvatarZodiac", 0)),
                                "AIAvatar");
                return avatarCatalog;
        }
    }
}
