// The host's part for one run: boots the mod on the Fabric stand-in (or NeoForge, given "neoforge"),
// loads the datapack folder it is given, joins one player and runs the server console on standard input.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import host.Host;
import net.jalvoto.fantasticore.eye.Eye;
import net.jalvoto.fantasticore.eye.Eyes;

public class Console {
    public static void main(String[] args) throws Exception {
        boolean neoforge = List.of(args).contains("neoforge");
        Path pack = Path.of(List.of(args).stream().filter(a -> !a.equals("neoforge")).findFirst().orElse("example/datapack"));
        Host host = Host.start(neoforge);
        host.reload(pack);
        System.out.println("Loaded eyes: " + Eyes.all().stream().map(Eye::name).collect(Collectors.joining(", ")));
        String name = host.join("Alex").method_5477().getString();
        System.out.println(name + " joined. Type a command, e.g. fantasticore eyes list " + name);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) host.command(line.strip().replaceFirst("^/", ""), 4).forEach(System.out::println);
        }
        host.stop();
        System.out.println("Server stopped.");
    }
}
