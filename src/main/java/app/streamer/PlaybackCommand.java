/*
 * Three playback actions, each paired with its lowercase command string.
 */
package app.streamer;

public enum PlaybackCommand {
   STOP("stop"),
   PLAY("play"),
   PAUSE("pause");

   public final String command;

   private PlaybackCommand(String command) {
      this.command = command;
   }
}
