/*
 * Broadcasts the sender's arguments as one prefixed message to every online player, using texts
 * and a cooldown length taken from the plugin config. The command first checks the sender's
 * cooldown, then the permission, and only then sends the message. The sender's name is stamped
 * with the current time only after the loop over players finishes, so a refused or failed attempt
 * does not restart the wait.
 */
package commands;

import java.util.HashMap;

import me.ItzMehMaikel.YTBroadcast.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class YoutubeBroadcast implements CommandExecutor {
	
    
    private main plugin;
    
    /**
     * Maps each sender name to the millisecond time of its last completed broadcast; entries are
     * overwritten on later use, not removed.
     */
    public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
    
    public YoutubeBroadcast(main instance){
    	
        this.plugin = instance;
        
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        
        // adds cooldown
        int cooldownTime = plugin.getConfig().getInt("Cooldown");
        
        if (cooldowns.containsKey(sender.getName())) {
        	// Both times are cut to whole seconds before subtracting, e.g. stored 10500 ms and a
        	// Cooldown of 30 give 40, now 25000 ms gives 25, so 15 seconds remain.
        	long secondsLeft = ((cooldowns.get(sender.getName()) / 1000) + cooldownTime) - (System.currentTimeMillis() / 1000);
        	if (secondsLeft>0) {
            // Still cooling down
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("CooldownStillOn")).replace("%TimeLeft%", String.valueOf(secondsLeft)).replace("%Prefix%", plugin.getConfig().getString("Prefix"))));
            	return true;
        	}
        }
        
        
        
        
        
        
        if(!sender.hasPermission("YoutubeBroadcast.use")){
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermsYTBC").replace("%Prefix%", plugin.getConfig().getString("Prefix"))));
            return true;            
        }
        for (Player p : Bukkit.getOnlinePlayers()) {
            // The argument check sits inside the loop, so with no arguments the first player turn
            // sends WrongCommand and returns false without storing a cooldown; with no players
            // online nothing is checked or sent, yet the cooldown is still stored.
            if(args.length >= 1){
                String s = "";
                for(int i = 0; i < args.length; i++)
                    s += args[i] + " ";
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 "));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " " +  s));                    
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 "));
            }else{
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("WrongCommand").replace("%Prefix%", plugin.getConfig().getString("Prefix"))));
            	return false;
            }                
        }
    	// No cooldown found or cooldown has expired, save new cooldown
    	cooldowns.put(sender.getName(), System.currentTimeMillis());
        return true;
	}
}
