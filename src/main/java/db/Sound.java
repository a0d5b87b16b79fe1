package db;

/** The game's sounds, under the name ChessProviders uses; services.SoundPlayer is one. */
public interface Sound {
}
