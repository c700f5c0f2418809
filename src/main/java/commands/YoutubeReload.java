/*
 * Reloads the plugin config when the command is run under the label ytrl, UseReloadCommand equals
 * true ignoring case, and the sender has the reload permission. A sender without that permission
 * gets NoPermsYTRL, while any other label or setting gets CMDDisabled.
 */
package commands;

import me.ItzMehMaikel.YTBroadcast.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class YoutubeReload implements CommandExecutor {
	
    
    private main plugin;
    
    public YoutubeReload(main instance){
        this.plugin = instance;
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSender player = sender;
        
        
        
        
        if(label.equalsIgnoreCase("ytrl") && plugin.getConfig().getString("UseReloadCommand").equalsIgnoreCase("True")){
	        if(!player.hasPermission("YoutubeBroadcast.reload")){
	        	player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermsYTRL").replace("%Prefix%", plugin.getConfig().getString("Prefix"))));                
	        	return true;
	        }
	        plugin.reloadConfig();
	        // Read after reloadConfig, so the confirmation and prefix come from the newly loaded
	        // config.
	        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PluginReloaded").replace("%Prefix%", plugin.getConfig().getString("Prefix"))));
            
            return true;
        }
        // Reached when the label is not ytrl or the reload command is switched off in the config.
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("CMDDisabled").replace("%Prefix%", plugin.getConfig().getString("Prefix"))));
        
		return true;
	}
	
	
	           
}
