// Stand-in server for the app's backends, which can't be had on this machine: the sign-in service
// (FIS, OAuth2 tokens), the account API (FMC), the patient service (FPPS, the kill switch too), the
// branch directory (FICS), the health zone (GraphQL and product photos) and the web pages the app
// opens. Plain JDK HttpServer on 127.0.0.1; the data lives in memory, seeded from data.json beside
// this folder, and the calls change it. See stubs/README.md.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final Store store;

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts on the given port (0 = any free one), seeded from the data file. */
    public static StubServer start(int port, File dataFile) throws IOException {
        Store store = Store.load(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final Map<String, Service> services = new LinkedHashMap<>();
        services.put("fis", new Accounts.SignIn(store));
        services.put("fmc", new Accounts.AccountApi(store));
        services.put("fpps", new Patients(store));
        services.put("fics", new Branches(store));
        services.put("gql", new Health.GraphQl(store));
        services.put("health", new Health.Photos(store));
        services.put("web", new Pages(store));
        server.createContext("/", exchange -> {
            Http http = new Http(exchange);
            try {
                String path = http.path();
                int slash = path.indexOf('/', 1);
                Service service = services.get(slash < 0 ? path.substring(1) : path.substring(1, slash));
                if (service == null || !service.handle(http, slash < 0 ? "/" : path.substring(slash))) {
                    http.text(404, "no such path: " + path);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                http.text(500, String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return new StubServer(server, store);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    /** data.json beside this folder, found from the working directory (the project root or stubs/server). */
    public static File defaultDataFile() {
        File file = new File("stubs/server/data.json");
        return file.exists() ? file : new File("data.json");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port, args.length > 1 ? new File(args[1]) : defaultDataFile());
        System.out.println("stand-in server on " + server.baseUrl());
    }

    /** One backend, given the path below its prefix; false when it has no such path. */
    interface Service {
        boolean handle(Http http, String path) throws IOException;
    }
}
