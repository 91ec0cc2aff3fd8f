/*
 * Runs a short demo in three steps. It calls ClockProbe.printHello with the arguments, then runs a
 * SlowTaskLogger on its own thread and waits for it. Finally it fetches the URL given as the first
 * argument and prints its status and Content-Type values, and prints List<String> beside the type
 * that substituting Int as the argument gives.
 */
import java.net.URL;
import java.util.List;

import unnamed.ClockProbe;
import unnamed.HttpConnection;
import unnamed.HttpConnectionImpl;
import unnamed.SimpleTypeModel;
import unnamed.SlowTaskLogger;
import unnamed.TimedTaskBase;
import unnamed.TypeAnnotations;
import unnamed.TypeArgument;
import unnamed.TypeModel;
import unnamed.TypeSubstitutionsKt;

/** Uses each part of the library once. Its one argument is the URL to fetch. */
public class Example {
    public static void main(String[] args) throws Exception {
        ClockProbe.printHello(args);

        TimedTaskBase task = new SlowTaskLogger();
        Thread thread = new Thread(task);
        thread.start();
        // join blocks until run() returns, so the next line prints only after the task has
        // finished.
        thread.join();
        System.out.println("SlowTaskLogger ran on a thread");

        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException after the first two
        // steps have already run.
        HttpConnection connection = new HttpConnectionImpl(new URL(args[0]));
        System.out.println(connection.getResponseCode() + " " + connection.getResponseMessage()
                + ", Content-Type " + connection.getHeaderValues("Content-Type"));

        TypeAnnotations none = new TypeAnnotations(List.of());
        TypeModel string = new SimpleTypeModel(none, "String", List.of(), false);
        TypeModel integer = new SimpleTypeModel(none, "Int", List.of(), false);
        TypeModel list = new SimpleTypeModel(none, "List", List.of(new TypeArgument(string)), true);
        TypeModel substituted = TypeSubstitutionsKt.substituteArguments(list, List.of(new TypeArgument(integer)), none);
        System.out.println(list + " becomes " + substituted);
    }
}
