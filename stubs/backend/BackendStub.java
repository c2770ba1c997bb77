/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server on this machine, built
 * on the JDK's own, that answers each name the app posts to. Its state starts from data.json
 * beside this file (clients, products, interval plans, payments) and changes with the requests;
 * a month's deliveries are worked out from the client's plans and one-time orders up to today.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BackendStub {
    /** The port that the app's base_url string names, for a start by hand. */
    private static final int PORT = 8089;

    private final HttpServer server;
    private final JsonArray clients;
    private final JsonArray products;
    /** Interval plans by client_id + "/" + product_id. */
    private final Map<String, JsonObject> plans = new LinkedHashMap<>();
    private final List<JsonObject> specialOrders = new ArrayList<>();
    private final JsonArray payments;

    private BackendStub(JsonObject data, int port) throws IOException {
        clients = data.getAsJsonArray("clients");
        products = data.getAsJsonArray("products");
        payments = data.getAsJsonArray("payments");
        for (JsonElement plan : data.getAsJsonArray("plans")) {
            plans.put(key(plan.getAsJsonObject()), plan.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendStub start(int port) throws IOException {
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        BackendStub stub = new BackendStub(JsonParser.parseString(data).getAsJsonObject(), port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("Backend stand-in on http://localhost:" + PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath().substring(1), request);
        }
        byte[] body = (answer == null ? "{}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String name, JsonObject request) {
        JsonObject plan = plans.get(key(request));
        switch (name) {
            case "login":
                JsonObject client = client(text(request, "phone"));
                if (client == null || !text(client, "password").equals(text(request, "password"))) {
                    return result(false, "Wrong phone number or password");
                }
                JsonObject login = result(true, "Welcome " + text(client, "name"));
                login.addProperty("client_id", text(client, "client_id"));
                return login;
            case "signup":
                if (client(text(request, "phone")) != null) {
                    return result(false, "This phone number is already registered");
                }
                JsonObject added = request.deepCopy();
                added.addProperty("client_id", String.valueOf(clients.size() + 1));
                clients.add(added);
                return result(true, "Account created, please log in");
            case "getAllProducts":
                JsonArray list = new JsonArray();
                for (JsonElement element : products) {
                    JsonObject product = element.getAsJsonObject().deepCopy();
                    product.addProperty("has_interval_plan",
                            plans.containsKey(text(request, "client_id") + "/" + text(product, "product_id")));
                    list.add(product);
                }
                JsonObject all = result(true, "Products");
                all.add("data", list);
                return all;
            case "getCustomerIntervalSchedulerStatus":
                if (plan == null) {
                    return result(false, "No interval plan for this product");
                }
                JsonObject status = result(true, "Plan found");
                JsonArray data = new JsonArray();
                data.add(plan);
                status.add("data", data);
                return status;
            case "saveIntervalScheduler":
                JsonObject saved = request.deepCopy();
                saved.addProperty("start_interval_scheduler", date(text(request, "start_interval_scheduler")).toString());
                saved.addProperty("is_halt", "0");
                plans.put(key(request), saved);
                return result(true, "Plan saved");
            case "cancelRegularOrder":
                return plans.remove(key(request)) == null
                        ? result(false, "No plan to cancel") : result(true, "Plan cancelled");
            case "haltIntervalRegularOrder":
                // Flag "2" stops an interval plan, "1" a weekly plan; only interval plans are kept.
                if (plan == null || !"2".equals(text(request, "halt_flag"))) {
                    return result(false, "No such plan to stop");
                }
                plan.addProperty("is_halt", "1");
                plan.addProperty("halt_start_date", date(text(request, "halt_start_date")).toString());
                plan.addProperty("halt_end_date", date(text(request, "halt_end_date")).toString());
                return result(true, "Plan stopped");
            case "resumeIntervalHaltSchedular":
                if (plan == null || !"1".equals(text(plan, "is_halt"))) {
                    return result(false, "No stopped plan to resume");
                }
                plan.addProperty("is_halt", "0");
                plan.remove("halt_start_date");
                plan.remove("halt_end_date");
                return result(true, "Plan resumed");
            case "saveSpecialOrder":
                date(text(request, "delivery_date"));
                specialOrders.add(request);
                return result(true, "Order placed");
            case "getClientLedgherReport":
                return ledger(text(request, "client_id"), request.get("month").getAsInt(), request.get("year").getAsInt());
            default:
                return null;
        }
    }

    /**
     * The month's ledger: the opening balance dated the month's first day, then a row a day with
     * what was delivered and received and the running balance; no entries for an empty month.
     */
    private JsonObject ledger(String client, int month, int year) {
        LocalDate first = LocalDate.of(year, month, 1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        TreeMap<LocalDate, int[]> days = new TreeMap<>();          // delivered, received
        TreeMap<LocalDate, StringBuilder> descriptions = new TreeMap<>();
        int balance = 0;
        for (JsonElement element : payments) {
            JsonObject payment = element.getAsJsonObject();
            if (client.equals(text(payment, "client_id"))) {
                LocalDate date = date(text(payment, "date"));
                int amount = payment.get("amount").getAsInt();
                if (date.isBefore(first)) {
                    balance += amount;
                } else if (!date.isAfter(last)) {
                    days.computeIfAbsent(date, d -> new int[2])[1] += amount;
                }
            }
        }
        List<JsonObject> orders = new ArrayList<>(specialOrders);
        for (JsonObject plan : plans.values()) {
            orders.addAll(planDeliveries(plan, last));
        }
        for (JsonObject order : orders) {
            LocalDate date = date(text(order, "delivery_date"));
            if (!client.equals(text(order, "client_id")) || date.isAfter(last) || date.isAfter(LocalDate.now())) {
                continue;
            }
            JsonObject product = product(text(order, "product_id"));
            int quantity = Integer.parseInt(text(order, "quantity"));
            int amount = quantity * Integer.parseInt(text(product, "price"));
            if (date.isBefore(first)) {
                balance -= amount;
            } else {
                days.computeIfAbsent(date, d -> new int[2])[0] += amount;
                StringBuilder description = descriptions.computeIfAbsent(date, d -> new StringBuilder());
                description.append(description.length() > 0 ? ", " : "").append(quantity).append(" ").append(text(product, "name"));
            }
        }
        JsonArray ledgerData = new JsonArray();
        if (!days.isEmpty()) {
            ledgerData.add(entry(first, 0, "Opening Balance", 0, balance));
        }
        for (Map.Entry<LocalDate, int[]> day : days.entrySet()) {
            balance += day.getValue()[1] - day.getValue()[0];
            StringBuilder description = descriptions.get(day.getKey());
            ledgerData.add(entry(day.getKey(), day.getValue()[0], description == null ? "Payment" : description.toString(),
                    day.getValue()[1], balance));
        }
        JsonObject ledger = new JsonObject();
        ledger.add("ledgerData", ledgerData);
        return ledger;
    }

    /** A running plan delivers its quantity every interval_days from its start, except while stopped. */
    private static List<JsonObject> planDeliveries(JsonObject plan, LocalDate until) {
        List<JsonObject> deliveries = new ArrayList<>();
        boolean halted = "1".equals(text(plan, "is_halt"));
        int interval = Integer.parseInt(text(plan, "interval_days"));
        for (LocalDate day = date(text(plan, "start_interval_scheduler")); !day.isAfter(until); day = day.plusDays(interval)) {
            if (halted && !day.isBefore(date(text(plan, "halt_start_date"))) && !day.isAfter(date(text(plan, "halt_end_date")))) {
                continue;
            }
            JsonObject delivery = new JsonObject();
            delivery.addProperty("client_id", text(plan, "client_id"));
            delivery.addProperty("product_id", text(plan, "product_id"));
            delivery.addProperty("quantity", text(plan, "product_quantity"));
            delivery.addProperty("delivery_date", day.toString());
            deliveries.add(delivery);
        }
        return deliveries;
    }

    private JsonObject client(String phone) {
        for (JsonElement client : clients) {
            if (text(client.getAsJsonObject(), "phone").equals(phone)) {
                return client.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject product(String productId) {
        for (JsonElement product : products) {
            if (productId.equals(text(product.getAsJsonObject(), "product_id"))) {
                return product.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No product " + productId);
    }

    private static JsonObject entry(LocalDate date, int delivery, String description, int received, int balance) {
        JsonObject entry = new JsonObject();
        entry.addProperty("date", date.toString());
        entry.addProperty("delivery", delivery);
        entry.addProperty("discription", description);
        entry.addProperty("reciveAmount", received);
        entry.addProperty("balance", balance);
        return entry;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("message", message);
        return result;
    }

    private static String key(JsonObject request) {
        return text(request, "client_id") + "/" + text(request, "product_id");
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** Reads the server's yyyy-MM-dd; any other form throws, and the request gets no answer. */
    private static LocalDate date(String text) {
        return LocalDate.parse(text);
    }
}
