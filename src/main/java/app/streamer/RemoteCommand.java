/*
 * Six remote actions, each paired with its lowercase command string, which is held in the command
 * field.
 */
package app.streamer;

public enum RemoteCommand {
   POW_ON("pow_on"),
   POW_OFF("pow_off"),
   VOLP("volp"),
   VOLM("volm"),
   POW_TGL("pow_tgl"),
   SEL_INPUT("sel_input");

   public final String command;

   private RemoteCommand(String command) {
      this.command = command;
   }
}
