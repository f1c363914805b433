// Stand-in for the tutor app's back-end REST server: command line.
// Usage: Main [--port 30009] [--data stubs/server/data.json]; serves http://127.0.0.1:PORT/api/provider/ and
// socket.io at http://127.0.0.1:PORT/ until stopped.
package stubserver;

public final class Main {
    public static void main(String[] args) throws Exception {
        int port = 30009;
        String data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--data" -> data = args[i + 1];
                default -> throw new IllegalArgumentException("unknown option " + args[i] + " (use --port N --data FILE)");
            }
        }
        StubServer server = StubServer.start(port, data);
        server.verbose(true);
        System.out.println("Stub server at " + server.baseUrl() + ", socket.io at " + server.rootUrl()
                + " (run the app with -Dbraderix.server=" + server.rootUrl() + ")");
        Thread.currentThread().join();
    }
}
